package app.resource;

/**
 * Glide's engine Resource (a pooled, size-counted resource) under the optimiser's name.
 */
public interface Resource extends com.bumptech.glide.load.engine.Resource {
}
