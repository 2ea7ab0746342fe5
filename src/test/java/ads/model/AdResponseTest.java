package ads.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AdResponseTest {

    @Test
    public void anAdInfoItemIsSerializedWithoutItsResponse() throws Exception {
        AdResponse.QfqAdInfo info = new AdResponse.QfqAdInfo();
        info.setBanner("banner.png");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(info);
        }
        AdResponse.QfqAdInfo copy = (AdResponse.QfqAdInfo) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("banner.png", copy.getBanner());
    }
}
