// Stand-in for m3: a provider passed to the store.
package m3

class h_2
