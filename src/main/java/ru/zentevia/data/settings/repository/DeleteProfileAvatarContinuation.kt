package ru.zentevia.data.settings.repository
