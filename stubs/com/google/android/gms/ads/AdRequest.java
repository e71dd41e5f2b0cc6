// Stand-in for Google AdMob's AdRequest (an ad service is not rebuilt here): only what getty calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
