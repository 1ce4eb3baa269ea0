/*
 * Holds the response of the Jodigames request: a wrapper whose one "data" object carries an id, a
 * game id, thirty-six jodi values and a date, all kept as text. Gson fills the private fields by
 * the @SerializedName keys, so renaming a Java field leaves parsing unchanged while changing a key
 * string breaks the mapping for that value. @Expose only matters when Gson is built to skip fields
 * without it. Callers reach values by calling getData() and then the per-field getters, with no
 * logic beyond storing and returning.
 */
package single.jodi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Jodi36Bean {
    /**
     * Left null when the JSON has no "data" key or it is null, so getData() callers must check for
     * null before reading any field.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each Data is tied to an enclosing Jodi36Bean; building one by
     * hand needs an outer instance, as in bean.new Data().
     */
    public class Data {

        /**
         * Kept as String even for numeric ids; a JSON number such as 7 is read by Gson as the text
         * "7", so comparing ids means comparing strings.
         */
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Separate from id; both come straight from the response with no check that they match any
         * game in the list shown by GameAdapter.
         */
        @SerializedName("gameid")
        @Expose
        private String gameid;
        /**
         * The thirty-six jodi fields map one-to-one to keys "jodi1" through "jodi36"; there is no
         * array, so code that needs all of them in order must call each getter from getJodi1() to
         * getJodi36() in turn.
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
        @SerializedName("jodi7")
        @Expose
        private String jodi7;
        @SerializedName("jodi8")
        @Expose
        private String jodi8;
        @SerializedName("jodi9")
        @Expose
        private String jodi9;
        @SerializedName("jodi10")
        @Expose
        private String jodi10;
        @SerializedName("jodi11")
        @Expose
        private String jodi11;
        @SerializedName("jodi12")
        @Expose
        private String jodi12;
        @SerializedName("jodi13")
        @Expose
        private String jodi13;
        @SerializedName("jodi14")
        @Expose
        private String jodi14;
        @SerializedName("jodi15")
        @Expose
        private String jodi15;
        @SerializedName("jodi16")
        @Expose
        private String jodi16;
        @SerializedName("jodi17")
        @Expose
        private String jodi17;
        @SerializedName("jodi18")
        @Expose
        private String jodi18;
        /**
         * Each jodi value is stored exactly as received, with no trimming, parsing or range check,
         * so an empty string and a missing key stay distinct (empty versus null).
         */
        @SerializedName("jodi19")
        @Expose
        private String jodi19;
        @SerializedName("jodi20")
        @Expose
        private String jodi20;
        @SerializedName("jodi21")
        @Expose
        private String jodi21;
        @SerializedName("jodi22")
        @Expose
        private String jodi22;
        @SerializedName("jodi23")
        @Expose
        private String jodi23;
        @SerializedName("jodi24")
        @Expose
        private String jodi24;
        @SerializedName("jodi25")
        @Expose
        private String jodi25;
        @SerializedName("jodi26")
        @Expose
        private String jodi26;
        @SerializedName("jodi27")
        @Expose
        private String jodi27;
        @SerializedName("jodi28")
        @Expose
        private String jodi28;
        @SerializedName("jodi29")
        @Expose
        private String jodi29;
        @SerializedName("jodi30")
        @Expose
        private String jodi30;
        @SerializedName("jodi31")
        @Expose
        private String jodi31;
        @SerializedName("jodi32")
        @Expose
        private String jodi32;
        @SerializedName("jodi33")
        @Expose
        private String jodi33;
        @SerializedName("jodi34")
        @Expose
        private String jodi34;
        @SerializedName("jodi35")
        @Expose
        private String jodi35;
        /**
         * Highest key read; a response key such as "jodi37" has no matching field and is silently
         * ignored by Gson.
         */
        @SerializedName("jodi36")
        @Expose
        private String jodi36;
        /**
         * Held as raw text with no date parsing or format check, so its format is whatever the
         * server sends.
         */
        @SerializedName("date")
        @Expose
        private String date;

        /**
         * Each getter returns the stored value unchanged, null for any key the response lacked.
         */
        public String getId() {
            return id;
        }

        /**
         * Setters only change this in-memory object; nothing here sends the new value back to the
         * server.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        /**
         * Jodi accessors follow the same pattern for numbers 1 to 36, so a caller picking one by
         * number must map that number to the matching getter itself.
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

        public String getJodi6() {
            return jodi6;
        }

        public void setJodi6(String jodi6) {
            this.jodi6 = jodi6;
        }

        public String getJodi7() {
            return jodi7;
        }

        public void setJodi7(String jodi7) {
            this.jodi7 = jodi7;
        }

        public String getJodi8() {
            return jodi8;
        }

        public void setJodi8(String jodi8) {
            this.jodi8 = jodi8;
        }

        public String getJodi9() {
            return jodi9;
        }

        public void setJodi9(String jodi9) {
            this.jodi9 = jodi9;
        }

        public String getJodi10() {
            return jodi10;
        }

        public void setJodi10(String jodi10) {
            this.jodi10 = jodi10;
        }

        public String getJodi11() {
            return jodi11;
        }

        public void setJodi11(String jodi11) {
            this.jodi11 = jodi11;
        }

        public String getJodi12() {
            return jodi12;
        }

        public void setJodi12(String jodi12) {
            this.jodi12 = jodi12;
        }

        public String getJodi13() {
            return jodi13;
        }

        public void setJodi13(String jodi13) {
            this.jodi13 = jodi13;
        }

        public String getJodi14() {
            return jodi14;
        }

        public void setJodi14(String jodi14) {
            this.jodi14 = jodi14;
        }

        /**
         * Middle of the series; as with the others, a null here means the response had no "jodi15"
         * key or sent it as null.
         */
        public String getJodi15() {
            return jodi15;
        }

        public void setJodi15(String jodi15) {
            this.jodi15 = jodi15;
        }

        public String getJodi16() {
            return jodi16;
        }

        public void setJodi16(String jodi16) {
            this.jodi16 = jodi16;
        }

        public String getJodi17() {
            return jodi17;
        }

        public void setJodi17(String jodi17) {
            this.jodi17 = jodi17;
        }

        public String getJodi18() {
            return jodi18;
        }

        public void setJodi18(String jodi18) {
            this.jodi18 = jodi18;
        }

        public String getJodi19() {
            return jodi19;
        }

        public void setJodi19(String jodi19) {
            this.jodi19 = jodi19;
        }

        public String getJodi20() {
            return jodi20;
        }

        public void setJodi20(String jodi20) {
            this.jodi20 = jodi20;
        }

        public String getJodi21() {
            return jodi21;
        }

        public void setJodi21(String jodi21) {
            this.jodi21 = jodi21;
        }

        public String getJodi22() {
            return jodi22;
        }

        public void setJodi22(String jodi22) {
            this.jodi22 = jodi22;
        }

        public String getJodi23() {
            return jodi23;
        }

        public void setJodi23(String jodi23) {
            this.jodi23 = jodi23;
        }

        public String getJodi24() {
            return jodi24;
        }

        public void setJodi24(String jodi24) {
            this.jodi24 = jodi24;
        }

        public String getJodi25() {
            return jodi25;
        }

        public void setJodi25(String jodi25) {
            this.jodi25 = jodi25;
        }

        public String getJodi26() {
            return jodi26;
        }

        public void setJodi26(String jodi26) {
            this.jodi26 = jodi26;
        }

        public String getJodi27() {
            return jodi27;
        }

        public void setJodi27(String jodi27) {
            this.jodi27 = jodi27;
        }

        public String getJodi28() {
            return jodi28;
        }

        public void setJodi28(String jodi28) {
            this.jodi28 = jodi28;
        }

        public String getJodi29() {
            return jodi29;
        }

        public void setJodi29(String jodi29) {
            this.jodi29 = jodi29;
        }

        public String getJodi30() {
            return jodi30;
        }

        public void setJodi30(String jodi30) {
            this.jodi30 = jodi30;
        }

        public String getJodi31() {
            return jodi31;
        }

        public void setJodi31(String jodi31) {
            this.jodi31 = jodi31;
        }

        public String getJodi32() {
            return jodi32;
        }

        public void setJodi32(String jodi32) {
            this.jodi32 = jodi32;
        }

        public String getJodi33() {
            return jodi33;
        }

        public void setJodi33(String jodi33) {
            this.jodi33 = jodi33;
        }

        public String getJodi34() {
            return jodi34;
        }

        public void setJodi34(String jodi34) {
            this.jodi34 = jodi34;
        }

        public String getJodi35() {
            return jodi35;
        }

        public void setJodi35(String jodi35) {
            this.jodi35 = jodi35;
        }

        /**
         * Last jodi getter; together with getJodi1() it bounds the thirty-six values this class
         * can expose.
         */
        public String getJodi36() {
            return jodi36;
        }

        public void setJodi36(String jodi36) {
            this.jodi36 = jodi36;
        }

        /**
         * Returns the date text as parsed; callers needing ordering or comparison must parse it
         * themselves.
         */
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

    }
}
