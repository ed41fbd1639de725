package ru.zentevia.features.basket.logic.firstStep
