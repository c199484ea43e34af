/*
 * Exposes a byte array as a B_2 resource: get, getSize and recycle hand on to the BytesResource
 * built in the constructor, so B_2's d also ends in its recycle.
 */
package Y1;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * Bytes as a resource, handing on to Glide's BytesResource.
 */
public final class y_2 implements R1.B_2 {
    private final BytesResource bytes;

    public y_2(byte[] data) {
        this.bytes = new BytesResource(data);
    }

    @NonNull
    @Override
    public Class<Object> getResourceClass() {
        // The raw cast is needed because byte[].class is a Class<byte[]>, which cannot be returned
        // directly as the declared Class<Object>.
        return (Class) byte[].class;
    }

    @NonNull
    @Override
    public Object get() {
        return bytes.get();
    }

    @Override
    public int getSize() {
        return bytes.getSize();
    }

    @Override
    public void recycle() {
        bytes.recycle();
    }
}
