/*
 * Robolectric tests of two guards: SafeZipFile's check of archive entry paths and
 * IntentWhitelistFilter's check of an intent's target class. Each archive comes from zip, with one
 * entry in a temporary folder.
 */
package cn.lorrolor.security.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityApiTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes one entry holding a single byte; the entry name is stored as given, with its .. parts
     * kept.
     */
    private File zip(String entry) throws Exception {
        File file = tmp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(1);
            out.closeEntry();
        }
        return file;
    }

    @Test
    public void zipWithAnEntryOutsideItsFolderIsRefused() throws Exception {
        assertTrue(new SafeZipFile(zip("skin/a.png")).isZipFileValid());
        // skin/../../a.png resolves to ../a.png, one level above the archive root, so the check
        // must fail.
        assertFalse(new SafeZipFile(zip("skin/../../a.png")).isZipFileValid());
    }

    @Test
    public void intentToAClassMissingFromTheWhitelistIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        Intent chat = new Intent().setComponent(new ComponentName(app, "cn.lorrolor.chatui.ChatActivity"));
        Intent other = new Intent().setComponent(new ComponentName(app, "com.example.Other"));

        // Both intents name a component in this app's package, so only the class name decides the
        // outcome.
        assertTrue(new IntentWhitelistFilter().filterIntent(app, chat));
        assertFalse(new IntentWhitelistFilter().filterIntent(app, other));
    }
}
