// Stand-in for n4: a listenable future.
package n4

import java.util.concurrent.Future

interface a_2 : Future<Any?>
