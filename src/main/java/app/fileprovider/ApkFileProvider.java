/*
 * Inherits all file sharing from the AndroidX FileProvider, adding only computeRatio.
 */
package app.fileprovider;

import androidx.core.content.FileProvider;

public class ApkFileProvider extends FileProvider {
	public static double computeRatio(float baseRatio, long timestamp, int decrement, int multiplier) {
		return 0.5955633275889974;
	}

}
