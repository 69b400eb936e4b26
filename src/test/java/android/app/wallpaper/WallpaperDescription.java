// Stand-in for a class of a later Android that Robolectric 4.18.1's ShadowWallpaperManager
// names at sdk 35; without it WallpaperManager.getInstance fails with NoClassDefFoundError.
package android.app.wallpaper;

/**
 * An empty final class is enough, because only the class has to resolve when
 * WallpaperManager.getInstance runs under the tests.
 */
public final class WallpaperDescription {
}
