// Stand-in for the media library's track group: a is its number of tracks.
package G0

class X_2(val a: Int)
