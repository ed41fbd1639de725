package unnamed;

/**
 * Stands in for the FragmentRouter type that OpenClubCardsAction, ShowItemPreviewAction, ShowLicenseAgreementAction and others use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FragmentRouter {
}
