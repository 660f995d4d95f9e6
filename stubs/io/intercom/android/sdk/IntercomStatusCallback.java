// Stand-in for the Intercom SDK's IntercomStatusCallback (see IntercomError).
package io.intercom.android.sdk;

public interface IntercomStatusCallback {
    void onSuccess();

    void onFailure(IntercomError error);
}
