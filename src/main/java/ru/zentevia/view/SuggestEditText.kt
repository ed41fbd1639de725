package ru.zentevia.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.PopupWindow

import ru.zentevia.R
import ru.zentevia.utils.ext.TextWatcherAdapter
import ru.zentevia.utils.ext.dpToPx
import ru.zentevia.utils.ext.entriesCountOf
import ru.zentevia.utils.ext.hideKeyBoard
import ru.zentevia.utils.ext.textWithBoldPart

/**
 * Поле поиска с подсказками
 * Пользователь задает список вариантов, по которым можно будет быстро ввести данные в поле
 * Можно задать условие, при котором подсказка должна исчезать. Существует два вида поведения:
 * 1. Варианты не исчезают при условии, что условие равно пустой строке ""
 * 2. Исчезают, если строка, которую ввел пользователь, содержит не ровно одно вхождение условия
 *    Так например, если задать условие ','
 *    Пользователь ввел строку "хлеб, молоко" - SuggestEditText выдаст список вариантов, по которым
 *    можно дополнить слово "хлеб, ..."
 *    При этом строка "хлеб, молоко, масло" уже не будет ассоциирована с условием и SuggestEditText
 *    уже не покажет никакого списка вариантов
 */
class SuggestEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    // хранилище вариантов подсказок, которые может предложить пользователь
    private var variants = emptyList<CharSequence>()

    // условие, при котором подсказки должны пропадать
    private var charCondition: String = ""

    // наш "всплывающий" список для подсказок
    private var popUp: PopupWindow? = null

    // макет, на основе которого формируется "всплывающий" список
    private var popUpLayout: View? = null

    // адаптер для ListView
    private var adapter: ArrayAdapter<CharSequence>? = null

    private var anchorView: View? = null

    init {
        attrs?.let {
            // Index 1 holds the variants and index 0 the condition. Blank values keep the
            // defaults, so charCondition is either empty or non-blank.
            context.obtainStyledAttributes(it, R.styleable.SuggestEditText).run {
                val arrayData = getString(1)
                val charData = getString(0)
                // The string is split on commas without trimming, so "a, b" yields " b" with its
                // leading space.
                if (arrayData?.trim()?.isNotEmpty() == true) variants = arrayData.split(",")
                if (charData?.trim()?.isNotEmpty() == true) charCondition = charData
                recycle()
            }
        }

        addTextChangedListener(object : TextWatcherAdapter {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s ?: return
                // если список вариантов по каким-то причинам пустой, то не продолжаем работу
                if (variants.isEmpty()) return
                // если условие не задано либо условие найдено в строке ровно один раз продолжаем работу
                if (charCondition.trim().isEmpty() || s.entriesCountOf(charCondition) == 1) {
                    // The part after the condition keeps its leading space: with ",", "хлеб, мол"
                    // gives " мол". A blank part shows every variant. Otherwise variants are
                    // matched with a case-sensitive contains.
                    val dependentPart = if (charCondition.isEmpty()) s.toString() else s.split(charCondition).let { if (it.size == 1) "" else it[1] }
                    // если строка не пустая, то ищем все соответствия в задаваемом нами списке вариантов
                    val foundVariants =
                        if (dependentPart.trim().isEmpty()) variants.toMutableList() else variants.filter { variant -> variant.contains(dependentPart) }
                    when {
                        // если ничего не найдено либо найдено одно соответствие, равное зависимой части
                        // пользователя, то прячем список подсказок
                        foundVariants.isEmpty() || (foundVariants.size == 1 && foundVariants[0] == dependentPart) -> popUp?.dismiss()
                        else -> {
                            //в остальных случаях либо создаем список заново, если его еще нет
                            if (popUp == null) {
                                // The first list is filled without bold highlighting. Later
                                // keystrokes go through updatePopUpLayout instead.
                                popUpLayout = createPopUpLayout(context, foundVariants)
                                // The width is the field's width at the moment the popup is first
                                // created.
                                popUp = PopupWindow(popUpLayout, width, WRAP_CONTENT).apply {
                                    if (Build.VERSION.SDK_INT >= 21) elevation =
                                        context.dpToPx(9f).toFloat()
                                    // The background drawable lets isOutsideTouchable dismiss the
                                    // popup on outside taps. Elevation is set only from API 21.
                                    setBackgroundDrawable(ColorDrawable(android.graphics.Color.WHITE))
                                    // INPUT_METHOD_NEEDED lets the list work alongside the soft
                                    // keyboard.
                                    inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
                                    contentView = popUpLayout
                                    isOutsideTouchable = true
                                    // The negative offset lifts the list above the field by the
                                    // list's content height plus the field's height.
                                    showAsDropDown(
                                        anchorView ?: this@SuggestEditText,
                                        0,
                                        -getTotalHeightOf(popUpLayout!!) - this@SuggestEditText.height
                                    )
                                }
                            }
                            // либо обновляем текущий
                            else {
                                updatePopUpLayout(dependentPart, foundVariants)
                                // The list height changes with every filter, so the offset is
                                // recomputed and reapplied even while the list is already showing.
                                if (!popUp!!.isShowing) {
                                    popUp!!.showAsDropDown(
                                        anchorView ?: this@SuggestEditText,
                                        0,
                                        -getTotalHeightOf(popUpLayout!!) - height
                                    )
                                }
                                // обновляем положение и размер списка
                                popUp?.update(
                                    anchorView ?: this@SuggestEditText,
                                    0,
                                    -getTotalHeightOf(popUpLayout!!) - height,
                                    -1, -2
                                )
                            }
                        }
                    }
                } else {
                    // если условие, при котором можно указать подсказки, не выполняется, то
                    // прячем список
                    popUp?.dismiss()
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        popUp?.dismiss()
        super.onDetachedFromWindow()
    }

    /**
     * @return суммарная высота элементов ListView (0 - если view не ListView или ListView пустой)
     */
    fun getTotalHeightOf(view: View): Int {
        // Returns 0 for anything other than a ListView. Each item view is built fresh and measured
        // unconstrained, so the cost grows with the item count on every keystroke.
        return (view as? ListView)?.run {
            var totalHeight = 0
            val adapter = adapter
            for (i in 0 until adapter.count) totalHeight += adapter.getView(
                i,
                null,
                this
            ).let {
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                it
            }.measuredHeight
            totalHeight
        } ?: 0
    }


    /**
     * Создаем макет для "всплывающего списка"
     *
     * @param popUpContext - контекст, на основе которого будет создан список
     * @param variants - список элементов для отображения
     */
    private fun createPopUpLayout(
        popUpContext: Context,
        variants: List<CharSequence>
    ): View {
        // описание макета
        val rootView = ListView(popUpContext)
        // заполнение макета
        fillPopUpLayout(rootView, variants)

        return rootView
    }

    /**
     * Заполняем макет данными
     *
     * @param selfLayout - макет
     * @param variants - список с элементами
     */
    private fun fillPopUpLayout(selfLayout: ListView?, variants: List<CharSequence>) {
        selfLayout ?: return
        // попытка лениво проинициализировать поле адаптера
        if (adapter == null) {
            // присваиваем ему полученное значение
            adapter = SuggestAdapter(context, variants).also {
                selfLayout.apply {
                    // убираем разделитель
                    dividerHeight = 0
                    // Both the divider height and the divider drawable are cleared, so no gap or
                    // line appears between items.
                    divider = null
                    // привязываем адаптер
                    adapter = it
                    // вешаем callback нажатия на любой элемент списка
                    setOnItemClickListener { _, _, position, _ ->
                        val selectedText = variants[position]
                        // склеиваем строку либо с условием, либо без
                        if (charCondition.trim().isNotEmpty()) {
                            val firstText = text?.split(charCondition)?.get(0) ?: ""
                            // Keeps the text before the first condition and replaces everything
                            // after it: "хлеб, мол" with variant "молоко" becomes "хлеб,молоко".
                            // setText fires onTextChanged again, which may reopen the list, so the
                            // dismiss has to come after it.
                            setText(firstText + charCondition + selectedText)
                        } else setText(selectedText)
                        // так как данный выбор минимально отличен от закрытия,
                        // то просто прячем список
                        popUp?.dismiss()
                        // и пытаемся убрать клавиатуру
                        context.hideKeyBoard(this@SuggestEditText)
                    }
                }
            }
        } else {
            //в остальных случаях просто очищаем адаптер от элементов
            adapter?.clear()
            // и заносим новые элементы
            adapter?.addAll(variants)
        }
    }

    /**
     * При каждом вводе, удаления информации в основное поле мы обновляем данные в списке
     */
    private fun updatePopUpLayout(boldMask: String, variants: List<CharSequence>) {
        adapter?.clear()
        adapter?.addAll(variants.map {
            // выделяем жирным в элементах списка строку, которая указана в основном поле
            it.textWithBoldPart(boldMask)
        })
        adapter?.notifyDataSetChanged()
    }
}
