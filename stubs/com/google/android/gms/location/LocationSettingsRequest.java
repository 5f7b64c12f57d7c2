package com.google.android.gms.location;

/** Stand-in for Google Play services (play-services-location). */
public final class LocationSettingsRequest {
    final boolean alwaysShow;

    LocationSettingsRequest(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public static final class Builder {
        private boolean alwaysShow;

        /**
         * Drops the request, which Play services would add to what the settings check covers.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            this.alwaysShow = show;
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(alwaysShow);
        }
    }
}
