/*
 * Maps a value to one endpoint of its entry in a read-only graph: mode 0 yields the first
 * endpoint, and any other mode yields the second.
 */
package unnamed;

public final class ValueExtractor implements ValueMapper {
    public final int mode;
    public final ReadOnlyGraph viewModel;

    public ValueExtractor(ReadOnlyGraph readOnlyGraph, int i) {
        this.mode = i;
        this.viewModel = readOnlyGraph;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return this.viewModel.endpointsOf(obj).first();
            default:
                return this.viewModel.endpointsOf(obj).second();
        }
    }
}
