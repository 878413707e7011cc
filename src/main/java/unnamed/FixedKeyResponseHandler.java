package unnamed;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.util.UUID;

public final class FixedKeyResponseHandler implements DrmCallback {

    private final byte[] keyResponse;

    public FixedKeyResponseHandler(final byte [] keyResponse) {
      this.keyResponse = Checks.checkNotNull(keyResponse);
    }

    @Override
    public byte [] getKeyRequest(final UUID uuid, final ExoMediaDrm.KeyRequest request) {
      return keyResponse;
    }

    @Override
    public byte [] getProvisionRequest(final UUID uuid, final ExoMediaDrm.ProvisionRequest request) {
      throw new UnsupportedOperationException();
    }
  }
