package com.belrivio.house.entity;

import java.util.List;

/**
 * The spec picker's state, built by the client: one Entity per spec group, each with its values.
 */
public class GuigeDataEntity {

    private List<Entity> entityList;

    public List<Entity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<Entity> entityList) {
        this.entityList = entityList;
    }

    /**
     * One spec group: top names it and list holds its values as tags.
     */
    public static class Entity {
        /**
         * The group's name.
         */
        private String top;
        private List<TagEntity> list;

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public List<TagEntity> getList() {
            return list;
        }

        public void setList(List<TagEntity> list) {
            this.list = list;
        }

        /**
         * One value of a group together with its state in the picker.
         */
        public static class TagEntity {
            /**
             * 0 selectable, 1 selected, 2 not compatible with the current choice, 3 sold out.
             */
            private int status;
            private String title;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
