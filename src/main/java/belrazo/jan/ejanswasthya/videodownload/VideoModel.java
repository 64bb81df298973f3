/*
 * Holds a status string and a list of Data entries. Each entry carries text fields, a drawable
 * resource id for its image, and two int progress counters. Plain getters and setters are the only
 * logic: nothing here validates or derives a value, and data stays null until setData is called.
 */
package belrazo.jan.ejanswasthya.videodownload;

import java.util.List;

import belrazo.jan.ejanswasthya.R;

public class VideoModel {
    private String checkstatus;
    private List<Data> data;
    public String getCheckstatus() {
        return checkstatus;
    }

    public void setCheckstatus(String checkstatus) {
        this.checkstatus = checkstatus;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data{
        private String id;
        private String cityname;
        private String titlename;
        private String videoname;
        /**
         * New entries start with the progressvideo drawable as their image until setCityimage
         * replaces it.
         */
        private int cityimage= R.drawable.progressvideo;
        /**
         * Both counters start at zero and change only through their setters.
         */
        private int cityprogress;
        private int citytototalprogress;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getTitlename() {
            return titlename;
        }

        public void setTitlename(String titlename) {
            this.titlename = titlename;
        }

        public String getVideoname() {
            return videoname;
        }

        public void setVideoname(String videoname) {
            this.videoname = videoname;
        }
    }
}
