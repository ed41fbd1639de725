package unnamed;

/**
 * Stands in for the MainBrandViewHolder type that MainBrandFragmentView implements and MainBrandFragmentViewModel holds (it casts it back to MainBrandFragmentView). No member of it is called, so it declares none.
 */
public interface MainBrandViewHolder {
}
