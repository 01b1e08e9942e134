/*
 * Writes two serialized objects straight into the public downloads folder and reads them back
 * through DownloadFileStore.readObjectFromDownloads. The store returns the CacheRecord and null
 * for the ArrayList.
 */
package ad.selector;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import app.core.sdk.ads.data.model.CacheRecord;

/** The downloads folder is shared with other apps, so only a CacheRecord is read back from it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileStoreTest {
    @Test
    public void readsBackACacheRecordAndNothingElse() throws Exception {
        DownloadFileStore store = new DownloadFileStore(RuntimeEnvironment.getApplication());
        write("record", new CacheRecord());
        write("list", new ArrayList<>());

        assertNotNull(store.readObjectFromDownloads("record"));
        assertNull(store.readObjectFromDownloads("list"));
    }

    private static void write(String name, Object value) throws Exception {
        // Each file is named by the key later passed to readObjectFromDownloads. mkdirs creates
        // the folder first in case it does not exist yet.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, name)))) {
            out.writeObject(value);
        }
    }
}
