package belrazo.jan.ejanswasthya.videodownload;

import java.util.List;

/**
 * Gson model of the essentialvideo.php answer: the videos of each programme. Field names are the
 * JSON keys; the entries have the shape of CategoryModel.Item.
 */
public class VideosModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private List<CategoryModel.Item> family_welfare, ANC, PNC, IMNCI;

        public List<CategoryModel.Item> getFamily_welfare() {
            return family_welfare;
        }

        public List<CategoryModel.Item> getANC() {
            return ANC;
        }

        public List<CategoryModel.Item> getPNC() {
            return PNC;
        }

        public List<CategoryModel.Item> getIMNCI() {
            return IMNCI;
        }
    }
}
