/*
 * Holds one downloadable row for the grid: category, display title, file URL and file type, as
 * filled by CapacityBuildingVIdeoDownload, plus an image resource and two progress counters. The
 * string fields are public as well as having setters.
 */
package belrazo.jan.ejanswasthya.videodownload;

import belrazo.jan.ejanswasthya.R;

public class OtherDownloadModel {

    public String categotyname;

    public String filename;

    public String getFiletype() {
        return filetype;
    }

    public int getCityimage() {
        return cityimage;
    }

    public void setCityimage(int cityimage) {
        this.cityimage = cityimage;
    }

    public int getCityprogress() {
        return cityprogress;
    }

    public void setCityprogress(int cityprogress) {
        this.cityprogress = cityprogress;
    }

    public int getCitytototalprogress() {
        return citytototalprogress;
    }

    public void setCitytototalprogress(int citytototalprogress) {
        this.citytototalprogress = citytototalprogress;
    }

    /**
     * Each new row starts with R.drawable.progressvideo until setCityimage changes it.
     */
    private int cityimage=R.drawable.progressvideo;

    /**
     * Both progress counters start at 0.
     */
    private int cityprogress;

    private int citytototalprogress;

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    /**
     * The extension without its dot, e.g. "mp4", or empty when the file name has no dot.
     */
    public String filetype;

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    /**
     * The server's file name value, stored unchanged.
     */
    public String fileurl;



    public String getCategotyname() {
        return categotyname;
    }

    public void setCategotyname(String categotyname) {
        this.categotyname = categotyname;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }


}
