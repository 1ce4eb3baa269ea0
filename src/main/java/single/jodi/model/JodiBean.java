/*
 * Holds the singleJodi response as six flat jodi strings that Gson reads from top-level keys
 * "jodi1" to "jodi6", with no "data" wrapper unlike Jodi36Bean. A key missing from the JSON leaves
 * its field null, and any extra keys are ignored.
 */
package single.jodi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JodiBean {
    /**
     * Stored as text; a numeric JSON value arrives as its string form.
     */
    @SerializedName("jodi1")
    @Expose
    private String jodi1;
    @SerializedName("jodi2")
    @Expose
    private String jodi2;
    @SerializedName("jodi3")
    @Expose
    private String jodi3;
    @SerializedName("jodi4")
    @Expose
    private String jodi4;
    @SerializedName("jodi5")
    @Expose
    private String jodi5;
    @SerializedName("jodi6")
    @Expose
    private String jodi6;

    /**
     * Getters return stored values unchanged, so null reaches the caller when a key was absent.
     */
    public String getJodi1() {
        return jodi1;
    }

    public void setJodi1(String jodi1) {
        this.jodi1 = jodi1;
    }

    public String getJodi2() {
        return jodi2;
    }

    public void setJodi2(String jodi2) {
        this.jodi2 = jodi2;
    }

    public String getJodi3() {
        return jodi3;
    }

    public void setJodi3(String jodi3) {
        this.jodi3 = jodi3;
    }

    public String getJodi4() {
        return jodi4;
    }

    public void setJodi4(String jodi4) {
        this.jodi4 = jodi4;
    }

    public String getJodi5() {
        return jodi5;
    }

    public void setJodi5(String jodi5) {
        this.jodi5 = jodi5;
    }

    /**
     * Sixth and last value; a seventh key in the response has no field and is dropped.
     */
    public String getJodi6() {
        return jodi6;
    }

    public void setJodi6(String jodi6) {
        this.jodi6 = jodi6;
    }
}
