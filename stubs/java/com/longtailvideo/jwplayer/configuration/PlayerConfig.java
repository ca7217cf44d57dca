/*
 * Stand-in for JW Player (not served here): the player's settings, of which the apps give only the
 * file to play. It carries no licence key.
 */
package com.longtailvideo.jwplayer.configuration;

public class PlayerConfig {
    private final String file;

    private PlayerConfig(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }

    public static class Builder {
        private String file;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(file);
        }
    }
}
