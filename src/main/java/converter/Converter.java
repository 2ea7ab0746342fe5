package converter;

/**
 * 数据转换器接口，用于完成数据模型转换功能
 * */
public interface Converter<P, D> {

    /**
     * 转换数据到业务对象
     *
     *@param p 数据模型 对象
     */
    D convert(P p);

    /**
     * 逆向转换数据，将业务对象转换为数据模型
     * */
    P revert(D d);
}
