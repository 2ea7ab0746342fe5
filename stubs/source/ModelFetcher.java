// Stand-in for the Glide data-fetcher base (placeholder package source) that hands the model itself
// on as the data; Glide 4.11 has the same fetcher only as the package-private UnitModelLoader.UnitFetcher.
package source;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public class ModelFetcher<T> implements DataFetcher<T> {
    private final T model;

    public ModelFetcher(T model) {
        this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<T> getDataClass() {
        return (Class<T>) model.getClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
