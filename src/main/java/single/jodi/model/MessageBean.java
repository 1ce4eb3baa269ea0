/*
 * Gson model for the news reply, whose text sits one level down at data.content; getData() returns
 * null when the reply has no data object.
 */
package single.jodi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The news message, read through a top-level "data" object.
 */
public class MessageBean {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("content")
        @Expose
        private String content;

        public String getContent() {
            return content;
        }
    }
}
