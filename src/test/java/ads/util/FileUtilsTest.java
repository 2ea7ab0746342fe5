package ads.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deleteRecursivelyRemovesTheFolderWithItsContent() throws Exception {
        File dir = tmp.newFolder("cache");
        File sub = new File(dir, "sub");
        assertTrue(sub.mkdir());
        new FileOutputStream(new File(sub, "a.txt")).close();
        assertTrue(FileUtils.deleteRecursively(dir.getAbsolutePath()));
        assertFalse(dir.exists());
    }
}
