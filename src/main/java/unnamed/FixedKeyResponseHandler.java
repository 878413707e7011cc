/*
 * Answers every DRM key request with the byte array given at construction, ignoring the scheme
 * UUID and the request contents.
 */
package unnamed;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.util.UUID;
import com.google.android.exoplayer2.util.Assertions;

public final class FixedKeyResponseHandler implements MediaDrmCallback {

    private final byte[] keyResponse;

    public FixedKeyResponseHandler(final byte [] keyResponse) {
      // A null response is rejected when the handler is built rather than when a request arrives.
      this.keyResponse = Assertions.checkNotNull(keyResponse);
    }

    @Override
    public byte [] executeKeyRequest(final UUID uuid, final ExoMediaDrm.KeyRequest request) {
      return keyResponse;
    }

    @Override
    public byte [] executeProvisionRequest(final UUID uuid, final ExoMediaDrm.ProvisionRequest request) {
      // Provisioning is not supported, so every provisioning request throws.
      throw new UnsupportedOperationException();
    }
  }
