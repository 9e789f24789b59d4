// Stand-in for c4: an unchecked wrapper of an interruption.
package c4

class i_2(cause: Throwable) : RuntimeException(cause)
