package ad.mediation;

/**
 * BaseAdCallback — базовый интерфейс-маркер обратных вызовов рекламы.
 */
public interface BaseAdCallback {
}
