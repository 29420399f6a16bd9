/*
 * Mutable description of one ad source: its name, format, owning place id, status, weight, screen
 * and size. toString renders all fields for logging.
 */
package app.model2;

public final class AdSource {
    public String adSourceName, adFormatType, adPlaceID;
    public int adStatus;
    public int adWeight;
    public String adScreen, adSize;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces e.g. AdSource{adSourceName='x', adFormatType='y', ... , adSize='z'}, quoting
        // each string field.
        sb.append("AdSource{");
        sb.append("adSourceName='").append(adSourceName).append('\'');
        sb.append(", adFormatType='").append(adFormatType).append('\'');
        sb.append(", adPlaceID='").append(adPlaceID).append('\'');
        sb.append(", adStatus=").append(adStatus);
        sb.append(", adWeight=").append(adWeight);
        sb.append(", adScreen='").append(adScreen).append('\'');
        sb.append(", adSize='").append(adSize).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
