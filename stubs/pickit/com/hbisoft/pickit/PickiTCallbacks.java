// Stand-in for the library com.github.HBiSoft:PickiT (interface com.hbisoft.pickit.PickiTCallbacks).
// It is not served by Maven Central, so this is our own version with only the callbacks the app uses.
package com.hbisoft.pickit;

/** Callbacks of PickiT.getPath, all called on the main thread. */
public interface PickiTCallbacks {
    /** getPath was handed a Uri and starts resolving it. */
    void PickiTonUriReturned();

    /** The Uri has no direct path, so its content is being copied into the cache dir. */
    void PickiTonStartListener();

    /** Copy progress in percent (0..100); this version does not report it. */
    void PickiTonProgressUpdate(int progress);

    /** Done: path is a readable file path, or null when the Uri could not be resolved (see reason). */
    void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider,
                                  boolean wasSuccessful, String Reason);
}
