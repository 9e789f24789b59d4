// Stand-in for CameraX's camera2 quirks.
package androidx.camera.camera2.compat.quirk

class ExtraCroppingQuirk

class SmallDisplaySizeQuirk
