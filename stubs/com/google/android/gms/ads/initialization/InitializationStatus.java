// Plain stand-in for the Google Mobile Ads SDK (stubs/).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
