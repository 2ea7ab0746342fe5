package ad.mediation;

/**
 * CodeListener — слушатель числовых кодов.
 */
public interface CodeListener {
    /**
     * Вызывается при получении кода события.
     * @param code числовой код
     */
    void onCode(int code);
}
