// Stand-in for the camera library's zero-shutter-lag control: h is its image ring buffer.
package C3

class f(val h: M.d_2)
