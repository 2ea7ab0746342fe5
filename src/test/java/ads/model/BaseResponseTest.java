package ads.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

import app.client.core.common.model.update.UpdateBean;

public class BaseResponseTest {

    @Test
    public void aReplyWithoutExtParsesWithNoExt() throws Exception {
        // every JSON key is a hidden string, read here as "": this error reply holds a status and no object
        BaseResponse response = new UpdateBean().jsonObjToJavaBean(new JSONObject("{\"\":500}"));
        assertEquals(500, response.getStatus());
        assertNull(response.getExt());
    }
}
