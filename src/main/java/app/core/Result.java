package app.core;

/**
 * The outcome of a screen's request: a SuccessResult or an ErrorResult.
 */
public abstract class Result {
}
