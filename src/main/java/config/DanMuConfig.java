package config;

/**
 * Settings handed to the danmaku renderer; the view resets them with null.
 */
public class DanMuConfig {
}
