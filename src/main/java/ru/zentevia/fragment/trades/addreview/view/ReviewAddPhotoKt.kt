package ru.zentevia.fragment.trades.addreview.view
