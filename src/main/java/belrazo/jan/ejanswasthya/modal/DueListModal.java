package belrazo.jan.ejanswasthya.modal;

/**
 * One row of the due list: a dose name and how many children are due for it.
 */
public class DueListModal {
    private String dose_name, count;

    public DueListModal(String dose_name, String count) {
        this.dose_name = dose_name;
        this.count = count;
    }

    public String getDose_name() {
        return dose_name;
    }

    public String getCount() {
        return count;
    }
}
