/*
 * Extends Glide's request options so that every option method returns this subtype, whether it is
 * called on an instance or through a static factory, and calls can be chained without casts. Most
 * static factories build a fresh instance and set one option on it. A few factories for common
 * transformations and for turning off animation build one shared instance on first use, switch it
 * to auto-clone and return that same object on later calls. The instance overrides only delegate
 * to the superclass and narrow its return type, so all option state lives in the superclass.
 */
package com.zenvitor.xinchao.stressandroid.utils;

/**
 * Being Cloneable lets clone() and auto-clone mode copy an instance through Object.clone, which
 * keeps the runtime class. A copy is therefore still a GlideOptions, and the narrowing casts below
 * hold.
 */
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions sizeMultiplierOf(
          @androidx.annotation.FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // Each call returns a new instance, so the caller can keep changing it without affecting
    // anyone else. The annotation limits the multiplier to 0 to 1; for example, 0.5 asks for half
    // the target size in each dimension.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().sizeMultiplier(sizeMultiplier);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions diskCacheStrategyOf(
          @androidx.annotation.NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
    // The strategy decides whether the source data, the decoded resource, or both are written to
    // and read from the disk cache for loads that use these options.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions priorityOf(
          @androidx.annotation.NonNull com.bumptech.glide.Priority priority) {
    // Priority orders this load against other loads that are waiting to run.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().priority(priority);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions placeholderOf(
          @androidx.annotation.Nullable android.graphics.drawable.Drawable drawable) {
    // Sets the drawable shown while the load runs. This form and the resource-id form below each
    // clear a placeholder set by the other, so the later call wins.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().placeholder(drawable);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions placeholderOf(
          @androidx.annotation.DrawableRes int id) {
    // The id must name a drawable resource, as the annotation states; it is resolved when the
    // placeholder is needed, using the theme if one is set.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().placeholder(id);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions errorOf(
          @androidx.annotation.Nullable android.graphics.drawable.Drawable drawable) {
    // Sets the drawable shown when the load fails. As with placeholders, the drawable form and the
    // id form below replace each other.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().error(drawable);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions errorOf(
          @androidx.annotation.DrawableRes int id) {
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().error(id);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions skipMemoryCacheOf(
          boolean skipMemoryCache) {
    // Passing true makes loads that use these options neither read from nor write to the in-memory
    // cache; the disk cache is governed separately by the disk cache strategy.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions overrideOf(int width, int height) {
    // Fixes the width and height the resource is loaded at, instead of taking them from the
    // target.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().override(width, height);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions overrideOf(int size) {
    // A single size is used for both dimensions, so overrideOf(200) requests a 200 by 200 load,
    // the same as overrideOf(200, 200).
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().override(size);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions signatureOf(
          @androidx.annotation.NonNull com.bumptech.glide.load.Key signature) {
    // The key becomes part of the cache key. Changing it, for example to a file's modified time,
    // makes earlier cached entries for the same model miss.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().signature(signature);
  }

  /**
   * Holds the shared fit-center instance; it stays null until fitCenterTransform is first called.
   */
  private static com.zenvitor.xinchao.stressandroid.utils.GlideOptions fitCenterOptions;

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions fitCenterTransform() {
    // Built only on the first call, and every later call returns this same object. autoClone makes
    // any option change on it return a modified copy instead, so callers that chain further
    // options never alter the shared instance.
    if (fitCenterOptions == null) {
      fitCenterOptions = new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().fitCenter().autoClone();
    }
    return fitCenterOptions;
  }

  /**
   * Filled lazily by centerInsideTransform, following the same build-once pattern as the
   * fit-center instance.
   */
  private static com.zenvitor.xinchao.stressandroid.utils.GlideOptions centerInsideOptions;

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions centerInsideTransform() {
    if (centerInsideOptions == null) {
      centerInsideOptions = new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().centerInside().autoClone();
    }
    return centerInsideOptions;
  }

  private static com.zenvitor.xinchao.stressandroid.utils.GlideOptions centerCropOptions;

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions centerCropTransform() {
    if (centerCropOptions == null) {
      // Center crop scales the image to fill the requested size and cuts off whatever overflows;
      // this instance is built once and then shared, like the other cached transform instances.
      centerCropOptions = new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().centerCrop().autoClone();
    }
    return centerCropOptions;
  }

  private static com.zenvitor.xinchao.stressandroid.utils.GlideOptions circleCropOptions;

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions circleCropTransform() {
    if (circleCropOptions == null) {
      // Created once. Because autoClone is set, a caller who adds, say, an override to it gets a
      // new copy, and the next caller still sees a plain circle crop.
      circleCropOptions = new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().circleCrop().autoClone();
    }
    return circleCropOptions;
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions bitmapTransform(
          @androidx.annotation.NonNull com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
    // Unlike the cached transform factories, this one returns a new instance on every call,
    // because the transformation passed in differs from call to call.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().transform(transformation);
  }

  private static com.zenvitor.xinchao.stressandroid.utils.GlideOptions noTransformationOptions;

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions noTransformation() {
    if (noTransformationOptions == null) {
      // Built once with dontTransform, which removes any transformations set on these options.
      // Loads that use it keep the decoded resource's pixels as they are.
      noTransformationOptions = new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().dontTransform().autoClone();
    }
    return noTransformationOptions;
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static <T> com.zenvitor.xinchao.stressandroid.utils.GlideOptions option(
          @androidx.annotation.NonNull com.bumptech.glide.load.Option<T> option, @androidx.annotation.NonNull T value) {
    // Sets one typed option on a new instance. The value's type must match the option's type
    // parameter, which the generic signature checks at compile time.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().set(option, value);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions decodeTypeOf(
          @androidx.annotation.NonNull Class<?> clazz) {
    // Names the resource class the load must decode to, such as Bitmap.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().decode(clazz);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions formatOf(
          @androidx.annotation.NonNull com.bumptech.glide.load.DecodeFormat format) {
    // DecodeFormat chooses the preferred bitmap configuration for decoding, trading memory against
    // colour depth.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().format(format);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions frameOf(
          @androidx.annotation.IntRange(from = 0) long value) {
    // The value must be zero or more; it chooses the time position of the frame decoded from a
    // video source.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().frame(value);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions downsampleOf(
          @androidx.annotation.NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
    // The downsample strategy decides how far a large source is scaled down during decoding to
    // suit the requested size.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().downsample(strategy);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions timeoutOf(
          @androidx.annotation.IntRange(from = 0) int value) {
    // The timeout, zero or more, limits how long a network fetch for this load may take.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().timeout(value);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions encodeQualityOf(
          @androidx.annotation.IntRange(from = 0, to = 100) int value) {
    // Quality runs from 0 to 100. It applies when bitmaps are compressed for the disk cache,
    // together with the format set through encodeFormatOf.
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().encodeQuality(value);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions encodeFormatOf(
          @androidx.annotation.NonNull android.graphics.Bitmap.CompressFormat format) {
    return new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().encodeFormat(format);
  }

  private static com.zenvitor.xinchao.stressandroid.utils.GlideOptions noAnimationOptions;

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  public static com.zenvitor.xinchao.stressandroid.utils.GlideOptions noAnimation() {
    if (noAnimationOptions == null) {
      // The cached no-animation instance turns off the transition shown when a loaded resource
      // replaces the placeholder.
      noAnimationOptions = new com.zenvitor.xinchao.stressandroid.utils.GlideOptions().dontAnimate().autoClone();
    }
    return noAnimationOptions;
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions sizeMultiplier(
          @androidx.annotation.FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // Every instance override forwards to the superclass and casts the result back. The cast holds
    // because the superclass returns either this object or, in auto-clone mode, a copy made
    // through clone(), and both are GlideOptions at runtime.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions useUnlimitedSourceGeneratorsPool(
          boolean flag) {
    // Selects whether the load runs on the unlimited source executor instead of the default one.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions useAnimationPool(
          boolean flag) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.useAnimationPool(flag);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions onlyRetrieveFromCache(
          boolean flag) {
    // With the flag on, a load that finds nothing in the memory or disk cache fails instead of
    // fetching the source.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.onlyRetrieveFromCache(flag);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions diskCacheStrategy(
          @androidx.annotation.NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.diskCacheStrategy(strategy);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions priority(
          @androidx.annotation.NonNull com.bumptech.glide.Priority priority) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.priority(priority);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions placeholder(
          @androidx.annotation.Nullable android.graphics.drawable.Drawable drawable) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.placeholder(drawable);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions placeholder(
          @androidx.annotation.DrawableRes int id) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.placeholder(id);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions fallback(
          @androidx.annotation.Nullable android.graphics.drawable.Drawable drawable) {
    // The fallback is shown when the model passed to load is null. The error drawable, by
    // contrast, covers a non-null model that fails to load.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.fallback(drawable);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions fallback(
          @androidx.annotation.DrawableRes int id) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.fallback(id);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions error(
          @androidx.annotation.Nullable android.graphics.drawable.Drawable drawable) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.error(drawable);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions error(
          @androidx.annotation.DrawableRes int id) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.error(id);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions theme(
          @androidx.annotation.Nullable android.content.res.Resources.Theme theme) {
    // The theme is used to resolve the drawable resource ids given to placeholder, error and
    // fallback.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.theme(theme);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions skipMemoryCache(
          boolean skip) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.skipMemoryCache(skip);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions override(int width, int height) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.override(width, height);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions override(int size) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.override(size);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions signature(
          @androidx.annotation.NonNull com.bumptech.glide.load.Key signature) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.signature(signature);
  }

  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions clone() {
    // Copies all options through the superclass clone. The copy is unlocked and not in auto-clone
    // mode, so it can be changed directly even if this instance was locked.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.clone();
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public <Y> com.zenvitor.xinchao.stressandroid.utils.GlideOptions set(
          @androidx.annotation.NonNull com.bumptech.glide.load.Option<Y> option, @androidx.annotation.NonNull Y value) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.set(option, value);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions decode(
          @androidx.annotation.NonNull Class<?> clazz) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.decode(clazz);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions encodeFormat(
          @androidx.annotation.NonNull android.graphics.Bitmap.CompressFormat format) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.encodeFormat(format);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions encodeQuality(
          @androidx.annotation.IntRange(from = 0, to = 100) int value) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.encodeQuality(value);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions frame(
          @androidx.annotation.IntRange(from = 0) long value) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.frame(value);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions format(
          @androidx.annotation.NonNull com.bumptech.glide.load.DecodeFormat format) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.format(format);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions disallowHardwareConfig(
  ) {
    // Forbids hardware bitmaps for this load. That matters when the bitmap's pixels must be read
    // or drawn on a software canvas, which hardware bitmaps do not allow.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.disallowHardwareConfig();
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions downsample(
          @androidx.annotation.NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.downsample(strategy);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions timeout(
          @androidx.annotation.IntRange(from = 0) int value) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.timeout(value);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions optionalCenterCrop(
  ) {
    // The optional form applies center crop only to resource types that have a matching
    // transformation and skips the rest. The plain centerCrop below makes a load fail for a
    // resource type that has none.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.optionalCenterCrop();
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions centerCrop(
  ) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.centerCrop();
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions optionalFitCenter(
  ) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.optionalFitCenter();
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions fitCenter(
  ) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.fitCenter();
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions optionalCenterInside(
  ) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.optionalCenterInside();
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions centerInside(
  ) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.centerInside();
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions optionalCircleCrop(
  ) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.optionalCircleCrop();
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions circleCrop(
  ) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.circleCrop();
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions transform(
          @androidx.annotation.NonNull com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.transform(transformation);
  }

  @SafeVarargs
  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public final com.zenvitor.xinchao.stressandroid.utils.GlideOptions transform(
          @androidx.annotation.NonNull com.bumptech.glide.load.Transformation<android.graphics.Bitmap>... transformations) {
    // Declared final because Java accepts @SafeVarargs only on methods that cannot be overridden.
    // The transformations are applied one after another, in the order given.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.transform(transformations);
  }

  @java.lang.Deprecated
  @SafeVarargs
  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public final com.zenvitor.xinchao.stressandroid.utils.GlideOptions transforms(
          @androidx.annotation.NonNull com.bumptech.glide.load.Transformation<android.graphics.Bitmap>... transformations) {
    // Deprecated spelling of the varargs transform above; new code should call transform with the
    // same arguments.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.transforms(transformations);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions optionalTransform(
          @androidx.annotation.NonNull com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.optionalTransform(transformation);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public <Y> com.zenvitor.xinchao.stressandroid.utils.GlideOptions optionalTransform(
          @androidx.annotation.NonNull Class<Y> clazz,
          @androidx.annotation.NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
    // Pairs a transformation with the resource class it works on. The optional form is used only
    // when a loaded resource is of that class.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.optionalTransform(clazz, transformation);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public <Y> com.zenvitor.xinchao.stressandroid.utils.GlideOptions transform(
          @androidx.annotation.NonNull Class<Y> clazz,
          @androidx.annotation.NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.transform(clazz, transformation);
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions dontTransform(
  ) {
    // Removes the transformations set so far, such as an earlier centerCrop in the same chain.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.dontTransform();
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions dontAnimate(
  ) {
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.dontAnimate();
  }

  @androidx.annotation.NonNull
  @androidx.annotation.CheckResult
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions apply(
          @androidx.annotation.NonNull com.bumptech.glide.request.BaseRequestOptions<?> other) {
    // Copies in the options that are set on other, overwriting the same options here. Options that
    // other never set keep their current values in this instance.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.apply(other);
  }

  @androidx.annotation.NonNull
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions lock(
  ) {
    // Carries no @CheckResult because locking marks this same instance as unchangeable and returns
    // it, so ignoring the result loses nothing. Later option calls on a locked instance throw
    // instead of changing it.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.lock();
  }

  @androidx.annotation.NonNull
  @Override
  public com.zenvitor.xinchao.stressandroid.utils.GlideOptions autoClone(
  ) {
    // Turns on auto-clone and also locks the instance. Each later option call then returns a
    // modified copy and leaves this object as it is, which the shared cached factories rely on.
    return (com.zenvitor.xinchao.stressandroid.utils.GlideOptions) super.autoClone();
  }
}
