create table course (
    id bigint auto_increment primary key,
    name varchar(255),
    type int default 1 not null,
    navigation_code varchar(255),
    creater_id bigint
);
