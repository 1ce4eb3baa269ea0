package single.jodi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of liveresults. The first entry carries "today", the second "yesterday".
 */
public class ResultBeanBean {
    @SerializedName("today")
    @Expose
    private String today;
    @SerializedName("yesterday")
    @Expose
    private String yesterday;

    public String getToday() {
        return today;
    }

    public String getYesterday() {
        return yesterday;
    }
}
