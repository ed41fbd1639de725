// Moved out of WorkPageCoroutineAction.java unchanged: its case 0, the digital work's download. No file of the tree
// builds a WorkPageCoroutineAction of type 0, and it cannot compile: WorkPageFragment$setDownloadDigitalGoodsButton$1$1$1$1
// stands nowhere, and the suspend function it stands for (SetDownloadDigitalGoodsButtonAction.kt, kept out) reads
// members WorkPageFragment does not have.
// Kept out of the build; the moved text stands below as // lines.
package ru.zentevia.presentation.fragment.workpage;

final class WorkPageCoroutineActionLibInternals {
}
//            case 0:
//                WorkPageFragment.Companion companion = WorkPageFragment.Companion;
//                WorkPageFragment workPageFragment = this.fragment;
//                View view = (View) this.target;
//                // The view is made visible before the download work is handed to the lifecycle
//                // scope.
//                view.setVisibility(0);
//                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(workPageFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WorkPageFragment$setDownloadDigitalGoodsButton$1$1$1$1(workPageFragment, view, null));
//                return Unit.INSTANCE;
