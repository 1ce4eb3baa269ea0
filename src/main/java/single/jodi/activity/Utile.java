package single.jodi.activity;

public class Utile {

    /**
     * Concatenated into the URLs below only once, at class initialization. The system property
     * single.jodi.webBaseUrl, when set, points it at another server.
     */
    public static String webBaseUrl = System.getProperty("single.jodi.webBaseUrl", "https://www.results-site.example/");
    public static String Allchart = webBaseUrl+"chart.php";
    public static String privacy = webBaseUrl+"satta-trick-privacy-policy.php";
    public static String fullchart = webBaseUrl+"fullchart.php";
    public static String guesserform = webBaseUrl+"guesserform.php";

}
