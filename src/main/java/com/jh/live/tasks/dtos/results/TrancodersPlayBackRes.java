package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * A transcoder's recordings: each file's start (Name, epoch ms) and length (Dur, ms).
 */
public class TrancodersPlayBackRes {
    private List<FilesDTO> files;

    public List<FilesDTO> getFiles() {
        return files;
    }

    public static class FilesDTO {
        private long name;
        private int dur;

        public long getName() {
            return name;
        }

        public int getDur() {
            return dur;
        }
    }
}
