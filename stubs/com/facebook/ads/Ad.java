// Stand-in for Facebook Audience Network's Ad (an ad service is not rebuilt here): the ad a listener is told of.
package com.facebook.ads;

public interface Ad {
}
