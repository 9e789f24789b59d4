// Stand-in for z6: the function marker type.
package z6

interface g_2
