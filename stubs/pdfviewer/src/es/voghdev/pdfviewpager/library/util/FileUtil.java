// Stand-in for es.voghdev.pdfviewpager (not served by any registry): only the members this app calls.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    /** The last path segment of the URL ("https://h/a/b.pdf" gives "b.pdf"). */
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
