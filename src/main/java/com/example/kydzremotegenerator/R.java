package com.example.kydzremotegenerator;

public final class R {
    private R() {}
}
