/*
 * Holds one geocoding hit as plain mutable fields with a getter and setter each. Latitude and
 * longitude are primitives, so a Place whose setters were never called reads 0.0, 0.0. addressLine
 * and featureName, by contrast, stay null.
 */
package app.model;

/** A place found by forward geocoding (AddressLookup.forwardGeocode). */
public class Place {
    private double latitude;
    private double longitude;
    private String addressLine;
    private String featureName;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }
}
