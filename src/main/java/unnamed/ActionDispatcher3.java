package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.presentation.fragment.serviceChat.Contract;
import ru.zentevia.presentation.fragment.serviceChat.ViewModel;
import ru.zentevia.presentation.fragment.serviceChat.view.MainView;

/**
 * Written from its caller, the service chat ViewModel, which hands two of these to
 * Model.loadServiceChat. Kind 11 (target a ViewModel, arg its ActionProviderImpl) receives the
 * loaded messages: each template is parsed by the parser registered for its id (unknown ids are
 * skipped) and the list is shown. Kind 13 (target a ViewModel) is the failure: the progress goes
 * and the error view shows.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionDispatcher3 implements Function1, Function0 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionDispatcher3(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 11) {
            ViewModel viewModel = (ViewModel) target;
            ActionProviderImpl actionProvider = (ActionProviderImpl) arg;
            viewModel.setLoadingVisible(false);
            MainView view = (MainView) viewModel.view;
            view.binding.errorView.setVisibility(View.GONE);
            view.messages.clear();
            for (Object item : (List) value) {
                Contract.Model.MessageEntityResponse response = (Contract.Model.MessageEntityResponse) item;
                ArrayList<Contract.View.ViewData> content = new ArrayList<>();
                for (Contract.Model.Template template : response.getContent()) {
                    TemplateMapper2 parser = (TemplateMapper2) viewModel.parserFactory.parsers.get(template.getTemplateId());
                    if (parser != null) {
                        content.add((Contract.View.ViewData) parser.mapTemplate(template, actionProvider));
                    }
                }
                view.messages.add(new Contract.View.MessageEntity(response.getMeta(), content));
            }
            RecyclerView.Adapter adapter = view.binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            ViewModel viewModel = (ViewModel) target;
            viewModel.setLoadingVisible(false);
            ((MainView) viewModel.view).binding.errorView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
