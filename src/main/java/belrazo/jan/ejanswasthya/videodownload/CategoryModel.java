package belrazo.jan.ejanswasthya.videodownload;

import java.util.List;

/**
 * Gson model of the galleryvideo.php answer: per category a list of files. Field names are the
 * JSON keys.
 */
public class CategoryModel {
    /** Category position tapped in CategoryAdapter, read by the download screens. */
    public static int indexfromarry;
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private List<Item> formats, guideline, iec_material, orders_circulars, video;

        public List<Item> getFormats() {
            return formats;
        }

        public List<Item> getGuideline() {
            return guideline;
        }

        public List<Item> getIec_material() {
            return iec_material;
        }

        public List<Item> getOrders_circulars() {
            return orders_circulars;
        }

        public List<Item> getVideo() {
            return video;
        }
    }

    /** One file: videoname is its URL, titlename the name shown. */
    public static class Item {
        private String category, videoname, titlename;

        public String getCategory() {
            return category;
        }

        public String getVideoname() {
            return videoname;
        }

        public String getTitlename() {
            return titlename;
        }
    }
}
